package unnamed

/**
 * 贡献者项目。
 */
data class ContributorItem(
    val name: String,
    val summary: String,
    val githubUrl: String,
    val avatarRes: Int
)
