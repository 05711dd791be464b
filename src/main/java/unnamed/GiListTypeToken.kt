package unnamed

// Captures the generic type List<CommentaryContent> at runtime
class GiListTypeToken : GenericTypeReference<List<@JvmWildcard CommentaryContent>>()
