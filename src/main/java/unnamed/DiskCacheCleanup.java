/*
 * Cleans the SDK's disk cache directory in one run: files last modified more than seven days ago
 * are deleted, then the remaining files are grouped and each group is trimmed to a byte limit.
 * invoke builds a fresh instance and calls invokeSuspend directly, returning unit without reading
 * the scope argument. trimFilesToSize walks each group in its sorted order, starting from the
 * total given by calculateTotalSize.
 */
package unnamed;

import com.calbedex.android_sdk.CalbedexMe;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DiskCacheCleanup extends pt9 implements iz3 {

  /**
   * Sums File.length over the list; an empty list gives 0, and a missing file contributes 0.
   */
  private static long calculateTotalSize(List<File> files) {
    Iterator<File> it = files.iterator();
    long totalSize = 0;
    while (it.hasNext()) {
      File file = it.next();
      totalSize += file.length();
    }
    return totalSize;
  }

  // Deletes files in list order until their total size is within the limit.
  public static final void trimFilesToSize(long limit, List<File> files) {
    long totalSize = calculateTotalSize(files);
    for (File file : files) {
      // The limit is checked before each deletion, so with limit 100 and sizes 60, 50, 40 the
      // total of 150 drops to 90 after the first delete and the loop returns.
      if (totalSize <= limit) {
        return;
      }
      // The size is subtracted whether or not delete succeeds.
      totalSize -= file.length();
      file.delete();
    }
  }



  public DiskCacheCleanup(int arity, a12 completion) {
    super(arity, completion);
  }


  @Override
  public final a12 create(Object value, a12 completion) {
    return new DiskCacheCleanup(2, completion);
  }

  @Override
  public final Object invoke(Object scopeObj, Object completionObj) {
    CoroutineScope3 scope = (CoroutineScope3) scopeObj;
    a12 completion = (a12) completionObj;
    DiskCacheCleanup cleanup = new DiskCacheCleanup(2, completion);
    zwa unit = zwa.a;
    cleanup.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoreUtils1.throwOnFailure($result);

    List<File> files;
    File folder = CalbedexMe.Companion.getInstance().getDiskCacheDirectory$android_sdk_release();

    // A missing directory or a null listing ends the run without deleting anything.
    if (folder == null) {
      return zwa.a;
    }

    long currentDate = System.currentTimeMillis();

    File[] files2 = folder.listFiles();
    if (files2 == null) {
      return zwa.a;
    }
    // Files older than seven days are removed first.
    List<File> old = new ArrayList();
    File[] $this$filterTo$iv$iv = files2;
    for (File it : $this$filterTo$iv$iv) {
      // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week.
      if (currentDate - it.lastModified() > 604800000) {
        old.add(it);
      }
    }
    for (File delete : old) {
      delete.delete();
    }

    // The folder is listed again so the size groups exclude the files just removed.
    File[] files3 = folder.listFiles();
    if (files3 == null) {
      return zwa.a;
    }

    File[] $this$filterTo$iv$iv2 = files3;

    // Files without an extension
    List dest$iv$iv = new ArrayList();
    for (File it : $this$filterTo$iv$iv2) {
      if (!StringUtils.contains(it.getName(), '.')) {
        dest$iv$iv.add(it);
      }
    }

    files = ListUtils.sortedWith(new ComparatorLambda((byte) 10), dest$iv$iv);

    // GIF files
    List dest$iv$iv2 = new ArrayList();
    File[] $this$filterTo$iv$iv3 = files3;
    for (File it : $this$filterTo$iv$iv3) {
      if (NumberParsingKt.endsWith(it.getName(), ".gif", false)) {
        dest$iv$iv2.add(it);
      }
    }

    List list = ListUtils.sortedWith(new ComparatorLambda((byte) 11), dest$iv$iv2);

    // Files ending with the empty suffix, which matches every file
    List dest$iv$iv3 = new ArrayList();
    File[] $this$filterTo$iv$iv4 = files3;
    for (File it : $this$filterTo$iv$iv4) {
      if (NumberParsingKt.endsWith(it.getName(), "", false)) {
        dest$iv$iv3.add(it);
      }
    }
    List list2 = ListUtils.sortedWith(new ComparatorLambda((byte) 12), dest$iv$iv3);

    // Limits: 30 MiB, 150 MiB and 300 MiB
    trimFilesToSize(32 * 1024 * 960, files);
    trimFilesToSize(150L * 1024 * 1024, list);
    // All three groups come from the same listing, so files deleted by an earlier trim can still
    // appear here with length 0.
    trimFilesToSize(300L * 1024 * 1024, list2);
    return zwa.a;

  }
}
