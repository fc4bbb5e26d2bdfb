/*
 * Exposes Kotlin file helpers to Java for reading a file line by line or whole and writing text,
 * all in UTF-8; writing replaces existing content.
 */
@file:JvmName("FilesShims")
@file:JvmMultifileClass

package unnamed

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import unnamed.NavigationLambda

@Throws(FileNotFoundException::class)
fun d(file: File, action: NavigationLambda) {
    file.forEachLine(action = action)
}

@Throws(FileNotFoundException::class)
fun e(file: File): String {
    return file.readText()
}

@Throws(IOException::class)
fun f(file: File, text: String) {
    file.writeText(text)
}
