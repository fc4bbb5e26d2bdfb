/*
 * LoadCallback that finishes a suspended call by resuming continuation, which must be set before
 * either callback runs. onFailure resumes with a failure wrapping the given throwable in every
 * case. In onLoaded, case 0 requires a successful response with a non-null body, case 1 accepts a
 * successful response whose body may be null, and any other case resumes with the whole LoadResult
 * without checking success. A failed response in cases 0 and 1 resumes with a ResponseException
 * that carries it.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.ResultKt;

public final class ContinuationResponseHandler implements LoadCallback {
    public ContinuationSlot continuation;
    public final int caseIndex;

    public ContinuationResponseHandler(int i) {
        this.caseIndex = i;
    }

    @Override
    public final void onFailure(Cancellable call, Throwable t) {
        switch (this.caseIndex) {
            case 0: {
                ContinuationSlot providerContinuation = this.continuation;
                Result.Companion companion = Result.Companion;
                // The three branches of onFailure do the same thing; only the local names differ.
                providerContinuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(t)));
                break;
            }
            case 1: {
                ContinuationSlot cancelContinuation = this.continuation;
                Result.Companion companion = Result.Companion;
                cancelContinuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(t)));
                break;
            }
            default: {
                ContinuationSlot slot = this.continuation;
                Result.Companion companion = Result.Companion;
                slot.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(t)));
            }
        }
    }

    @Override
    public final void onLoaded(Cancellable call, LoadResult response) {
        switch (this.caseIndex) {
            case 0: {
                ContinuationSlot cancelContinuation = this.continuation;
                if (response.response.isSuccessful()) {
                    Object value = response.body;
                    if (value == null) {
                        TaggedRequest request = call.getFuture();
                        request.getClass();
                        // Class.cast returns null when the request has no ProxyMethodInfo tag, and
                        // tag.getClass() then throws NullPointerException instead of producing the
                        // null-body error below.
                        Object tag = ProxyMethodInfo.class.cast(request.tags.get(ProxyMethodInfo.class));
                        tag.getClass();
                        ProxyMethodInfo info = (ProxyMethodInfo) tag;
                        Class clazz2 = info.declaringClass;
                        Method method = info.method;
                        // The message names the declaring class's full name and the method, for
                        // example "Response from pkg.Api.load was null but response body type was
                        // declared as non-null".
                        KotlinNullPointerException error = new KotlinNullPointerException("Response from " + clazz2.getName() + '.' + method.getName() + " was null but response body type was declared as non-null");
                        Result.Companion companion = Result.Companion;
                        cancelContinuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(error)));
                    } else {
                        cancelContinuation.resumeWith(Inline.Result.constructor_impl(value));
                    }
                } else {
                    Result.Companion companion = Result.Companion;
                    cancelContinuation.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(new ResponseException(response))));
                }
                break;
            }
            case 1: {
                if (response.response.isSuccessful()) {
                    ContinuationSlot providerContinuation = this.continuation;
                    Result.Companion companion = Result.Companion;
                    // Unlike case 0, a null body is passed on as a successful result.
                    providerContinuation.resumeWith(Inline.Result.constructor_impl(response.body));
                } else {
                    ContinuationSlot slot = this.continuation;
                    Result.Companion companion = Result.Companion;
                    slot.resumeWith(Inline.Result.constructor_impl(ResultKt.createFailure(new ResponseException(response))));
                }
                break;
            }
            default:
                // Success is not checked, so the caller receives even an unsuccessful LoadResult
                // as a normal value.
                this.continuation.resumeWith(Inline.Result.constructor_impl(response));
        }
    }
}
