/*
 * Subclasses hsa, fixing its type argument to List<SnacksTeaserModel>.
 */
package unnamed

public class ItemListTypeToken : hsa<List<SnacksTeaserModel>>() {}
