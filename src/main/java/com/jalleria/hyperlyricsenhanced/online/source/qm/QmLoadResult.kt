package com.jalleria.hyperlyricsenhanced.online.source.qm

import java.io.IOException
import retrofit2.Call

/** What a call returned: its HTTP status, and the decoded body on success. */
internal class QmLoadResult<T>(val status: Status, val data: T?) {
    class Status(val code: Int) {
        val isSuccess: Boolean get() = code in 200..299
    }
}

/** Runs the call; a failed connection reads as status -1 with no data. */
internal fun <T> Call<T>.toLoadResult(): QmLoadResult<T> = try {
    val response = execute()
    QmLoadResult(QmLoadResult.Status(response.code()), response.body())
} catch (e: IOException) {
    QmLoadResult(QmLoadResult.Status(-1), null)
}
