package unnamed

/**
 * 迁移记录：版本、范围、条目列表。
 */
data class MigrationNote(
  val versionCode: Int,
  val scope: MigrationScope,
  val items: List<String>,
)
