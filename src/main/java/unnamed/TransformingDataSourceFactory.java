/*
 * Wraps each source in a DecoratedSource, passing the interceptor as it stands at call time, which
 * is null until assigned.
 */
package unnamed;

public final class TransformingDataSourceFactory extends SourceDecoratorBase {
   public Insets2 interceptor;

   @Override
   public final ContentSource decorate(ContentSource source) {
      Insets2 interceptor = this.interceptor;
      return new DecoratedSource(source, interceptor);
   }
}
