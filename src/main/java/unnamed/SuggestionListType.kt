/*
 * Empty subclass that fixes TypeHolder's type argument to List<BaseArticle>.
 */
package unnamed

class SuggestionListType : TypeHolder<List<BaseArticle>>()
