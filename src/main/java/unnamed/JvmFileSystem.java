/*
 * Creates directories on the local file system through java.io.File.
 */
package unnamed;

public class JvmFileSystem extends BaseFileSystem
{
   @Override
   public final void createDirectory(FilePath dir) {
      // mkdir also returns false when the path already exists, so failure is reported only when
      // nothing, or something other than a directory, is at that path.
      if (dir.toFile().mkdir()) {
         return;
      } else {
         FileMetadata metadata = this.metadataOrNull(dir);
         if (metadata == null || !metadata.isDirectory) {
            Defaults.failWith(dir, "failed to create directory: ");
         }

      }
   }

   @Override
   public String toString() {
      return "JvmSystemFileSystem";
   }
}
