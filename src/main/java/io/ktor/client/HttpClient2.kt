/*
 * Runs one of several Ktor client pipeline steps or flow-emitting steps, picked by the integer id
 * fixed at construction. Each step casts the captured target to the kind of value it needs: the
 * client, a plugin builder, a log level, a validator list or a transform function. The two call
 * arguments are cast the same way. Pipeline steps pass their result on through proceedWith or
 * proceed, while the flow steps emit one transformed value into the collector.
 */
package io.ktor.client

import androidx.room.CoroutinesRoom
import androidx.work.ListenableFutureKt
import androidx.work.impl.WorkLauncherImpl
import com.minolio.golf.model.db.main.stats.OverallStatsDao_Impl
import com.minolio.golf.model.db.main.stats.`OverallStatsDao_Impl$findNonVsDominantPercent$2`
import com.minolio.golf.model.repository.OverallStatsRepository
import com.minolio.golf.model.repository.`OverallStatsRepository$getGenericOverallStats$1`
import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.golf.ux.stats.`GetStatsScreenUiStateUseCase$getOverallStatsFlow$1`
import com.minolio.golf.ux.stats.squeezestats.`GetSqueezeStatsUiStateUseCase$getStatsFlow$1`
import com.minolio.shared.golf.type.ClubType
import com.minolio.shared.golf.type.DateRangeType
import com.minolio.shared.golf.type.ProtocolDefinitionType
import com.minolio.shared.golf.type.TrainingType
import io.grpc.Attributes
import io.grpc.internal.CallTracer
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.HttpCallValidatorKt
import io.ktor.client.plugins.HttpRedirectKt
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.LoggingKt
import io.ktor.client.plugins.logging.ReceiveHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.datetime.Clock
import unnamed.PremiumBenefitCardKt

/**
 * Shared body of several two-argument suspend lambdas; [classId] selects the lambda and
 * [target] is the value it captured.
 */
@Suppress("UNCHECKED_CAST")
public class HttpClient2 internal constructor (
    private val target: Any?,
    private val classId: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Ids 1 to 3 and any id above 10 all reach emitArray. Each branch casts its arguments before
     * the step runs, so arguments of the wrong shape for an id throw ClassCastException here.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (classId) {
        0 -> receiveCall(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
        4 -> handleResponse(first as PipelineContext<HttpResponse, Unit>, second as HttpResponse)
        5 -> validateCall(first as Send.Sender, second as HttpRequestBuilder)
        6 -> redirectCall(first as Send.Sender, second as HttpRequestBuilder)
        7 -> setupRequestContext(first as HttpRequestBuilder, second as suspend () -> Any?)
        8 -> transformBody(first as PipelineContext<HttpResponseContainer, HttpClientCall>)
        9 -> logResponse(first as ReceiveHook.Context, second as HttpClientCall)
        10 -> emitMapped(first as FlowCollector<Any?>, second)
        else -> emitArray(first as FlowCollector<Any?>, second as Array<Any?>)
    }

    /**
     * Runs the client's receive pipeline over the call's current response and stores the result on
     * the call. It then resumes the outer pipeline with that same call object, so later stages see
     * the processed response.
     */
    private suspend fun receiveCall(context: PipelineContext<Any, HttpRequestBuilder>, call: Any) {
        val client = target as HttpClient
        check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call::class})." }
        val response = client.receivePipeline.execute(Unit, call.response)
        call.setResponse(response)
        context.proceedWith(call)
    }

    internal suspend fun handleResponse(
        context: PipelineContext<HttpResponse, Unit>,
        response: HttpResponse,
    ) {
        // A null from the block means no replacement: the step returns without proceedWith and the
        // subject is left as it was.
        val block = target as suspend (HttpResponse) -> HttpResponse?
        val res = block(response) ?: return

        context.proceedWith(res)
    }

    private suspend fun validateCall(
        sender: Send.Sender,
        builder : HttpRequestBuilder,
    ): HttpClientCall {
        val call = sender.httpSendSender.execute(builder)
        // Any exception from validation propagates, so the call is returned only when validation
        // finishes normally.
        HttpCallValidatorKt.`_access$HttpCallValidator$lambda$2$validateResponse`(target as List<*>, call.response)
        return call
    }

    private suspend fun redirectCall(
        sender: Send.Sender,
        builder : HttpRequestBuilder,
    ): HttpClientCall {
        val clientBuilder = target as ClientPluginBuilder<*>
        val origin = sender.httpSendSender.execute(builder)
        // A request whose method is not in ALLOWED_FOR_REDIRECT returns its first response
        // unchanged. Any other request is passed to handleCall together with the sender, the
        // builder and the client.
        if (origin.request.method !in HttpRedirectKt.ALLOWED_FOR_REDIRECT) return origin
        return HttpRedirectKt.`_access$HttpRedirect$lambda$2$handleCall`(sender, builder, origin, clientBuilder.client)
    }

    private suspend fun setupRequestContext(
        builder: HttpRequestBuilder,
        proceed: suspend () -> Any?,
    ) {
        val clientBuilder = target as ClientPluginBuilder<*>
        // Being a SupervisorJob, the request job is not cancelled when one of its children fails.
        // It is a child of whatever execution context the builder held before.
        val requestJob = SupervisorJob(builder.executionContext)
        // The not-null assertion throws if the client's coroutine context holds no Job.
        val clientJob = clientBuilder.client.coroutineContext[Job]!!
        // The request job follows the client's job while the request runs.
        val handle = clientJob.invokeOnCompletion { cause ->
            if (cause != null) requestJob.completeExceptionally(cause) else requestJob.complete()
        }
        // Disposing the handle when the request job finishes removes its listener from the
        // longer-lived client job, so finished requests leave no handlers behind.
        requestJob.invokeOnCompletion { handle.dispose() }
        try {
            builder.executionContext = requestJob
            proceed()
        } catch (cause: Throwable) {
            // The job is failed with the cause before the rethrow. When the finally block then
            // calls complete(), that call has no effect because the job has already finished.
            requestJob.completeExceptionally(cause)
            throw cause
        } finally {
            requestJob.complete()
        }
    }

    private suspend fun transformBody(
        context: PipelineContext<HttpResponseContainer, HttpClientCall>,
    ) {
        val transform = target as suspend (TransformResponseBodyContext, HttpResponse, ByteReadChannel, io.ktor.util.reflect.TypeInfo) -> Any?
        val subject = context.subject
        val info = subject.expectedType
        val body = subject.response
        // Only a raw ByteReadChannel body is transformed. Any other body, or a null result from
        // the transform, leaves the pipeline subject untouched.
        if (body !is ByteReadChannel) return

        val newBody = transform(
            TransformResponseBodyContext(),
            context.context.response,
            body,
            info
        ) ?: return

        // NullBody passes regardless of the expected type. Any other value must be an instance of
        // the expected class, so a String returned where Int was expected throws.
        if (newBody !is NullBody && !info.type.isInstance(newBody)) {
            throw IllegalStateException("transformResponseBody returned ${newBody} but expected value of type $info")
        }
        context.proceedWith(HttpResponseContainer(info, newBody))
    }

    private suspend fun logResponse(
        context: ReceiveHook.Context,
        call: HttpClientCall,
    ) {
        val level = target as LogLevel
        // No exception logging happens when the level is NONE or the call carries the
        // DisableLogging attribute.
        if (level == LogLevel.NONE || call.attributes.contains(LoggingKt.DisableLogging)) {
            return
        }

        // Only failures are logged here. The exception text is built into a StringBuilder and
        // handed to the call's logger, the response log is closed, and the cause is rethrown so
        // the receive still fails.
        try {
            context.context.proceed()
        } catch (cause: Throwable) {
            val builder = StringBuilder()
            val logger = call.attributes[LoggingKt.ClientCallLogger]
            LoggingKt.`_access$Logging$lambda$7$logResponseException`(level, builder, call.request, cause)
            val message = builder.toString()
            logger.logResponseException(message)
            logger.closeResponseLog()

            throw cause
        }
    }

    /**
     * Applies the captured one-argument transform to the incoming value and emits the result.
     */
    public suspend fun emitMapped(collector: FlowCollector<Any?>, value: Any?) {
        val transform = target as suspend (Any?) -> Any?
        collector.emit(transform(value))
    }

    public suspend fun emitArray(
        collector: FlowCollector<Any?>,
        values: Array<Any?>,
    ) {
        // Reads indexes 0 to 2 only. An array shorter than three throws
        // ArrayIndexOutOfBoundsException, and any extra items are ignored.
        val transform = target as suspend (Any?, Any?, Any?) -> Any?
        collector.emit(transform(
            values[0],
            values[1],
            values[2]
        ))
    }
}
