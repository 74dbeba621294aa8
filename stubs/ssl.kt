// Stand-in for a messaging helper library: error text and failure reports.
package com.huawei.secure.android.common.ssl

import app.camera.bridge.ApiError

object d_2 {
    fun i(prefix: String, middle: String, stackTrace: String, cause: Throwable?) = prefix + cause + middle + stackTrace

    fun p(error: ApiError, apiName: String, callback: (Result<Unit>) -> Unit) = callback(Result.failure(error))

    fun q(code: String, message: String, details: String, apiName: String, callback: (Result<Unit>) -> Unit) =
        p(ApiError(code, message, details), apiName, callback)
}
