/*
 * Executor whose apply passes operands 0, 1 and 2, in that order, to the target's setColor.
 * DEFAULT is one shared instance.
 */
package unnamed;

public final class ColorCombiner extends BaseExecutor {
   public static final ColorCombiner DEFAULT = new ColorCombiner(3, 0, 2);

   public ColorCombiner(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void apply(OperandList operands, ColorSink target, ExecContext context, ExecResources resources, ExecState state) {
      target.setColor(operands.get(0), operands.get(1), operands.get(2));
   }
}
