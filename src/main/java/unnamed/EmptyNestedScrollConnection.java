package unnamed;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

/**
 * A {@link NestedScrollConnection} that adds no behaviour of its own.
 */
public final class EmptyNestedScrollConnection implements NestedScrollConnection {}
