/*
 * Declares a ParsedNode filter with accept, reject, a negated form and child nodes.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FilterNode
{
	public ArrayList children;

	public abstract boolean accept(ParsedNode node);

	public abstract boolean reject(ParsedNode node);

	public abstract FilterNode negate();
}
