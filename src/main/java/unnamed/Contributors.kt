package unnamed

import com.jalleria.hyperlyricsenhanced.R

/**
 * The contributors page's people (ScreenContentRenderer 8, 11, 14). The first commit does not carry
 * their names: the maintainer is the owner of the repository whose releases the app opens
 * (ActionDispatcher2), and the two lists stay empty until names are given.
 */
@JvmField
val MAINTAINERS = ContributorItem("example-user", "", "https://github.com/example-user", R.drawable.ic_github)

@JvmField
val OTHER_CONTRIBUTORS: List<ContributorItem> = emptyList()

@JvmField
val ORIGINAL_CONTRIBUTORS: List<ContributorItem> = emptyList()
