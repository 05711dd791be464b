/*
 * Subclasses hsa with a nullable list of nullable CommentaryContent entries as its type argument.
 */
package unnamed

class CommentaryContentListType : hsa<List<CommentaryContent?>?>()
