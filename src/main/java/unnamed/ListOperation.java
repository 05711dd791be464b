/*
 * Lists three list operations: none, add and remove.
 */
package unnamed;

public enum ListOperation
{
	NO_OP,
	ADD,
	REMOVE
}
