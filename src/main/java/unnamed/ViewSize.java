/*
 * Two size variants, LARGE and SMALL, declared in that order.
 */
package unnamed;

public enum ViewSize
{
	LARGE,
	SMALL;
}
