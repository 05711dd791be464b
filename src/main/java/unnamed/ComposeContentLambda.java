/*
 * Carries the arguments for CoroutineScopes.renderScaffold and, when invoked with a composer and a
 * changed-flags Integer, forwards them to it in constructor order.
 */
package unnamed;

public final class ComposeContentLambda implements iz3 {
  public final byte flags;
  public final Modifier2 owner;
  public final Modifier2 context;
  public final iz3 contentFn;
  public final iz3 slotFn;
  public final InsetsSource modifier;
  public final iz3 footerFn;


  public ComposeContentLambda(
      int flags,
      Modifier2 owner,
      Modifier2 context,
      iz3 contentFn,
      iz3 slotFn,
      InsetsSource modifier,
      iz3 footerFn,
      int mask
  ) {
    // The int flags value is narrowed to a byte, so only its low eight bits are kept.
    this.flags = (byte) flags;
    this.owner = owner;
    this.context = context;
    this.contentFn = contentFn;
    this.slotFn = slotFn;
    this.modifier = modifier;
    this.footerFn = footerFn;
  }

  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    ks1 composer = (ks1) composerObj;
    ((Integer) changedObj).getClass();
    int processed = PointerUtils.updateChangedFlags(1);

    CoroutineScopes.renderScaffold(
        flags,
        owner,
        context,
        contentFn,
        slotFn,
        modifier,
        footerFn,
        composer,
        processed
    );

    return zwa.a;
  }
}
