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
     * The casts are unchecked, so arguments of the wrong type fail with ClassCastException only
     * where they are first used as that type. Every id outside 0 to 10 falls through to emitArray.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (classId) {
        0 -> receiveCall(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
        1 -> speedAssessmentFlow(first as FlowCollector<Any?>, second as DateRangeType)
        2 -> clubSpeedFlow(first as FlowCollector<Any?>, second as DateRangeType)
        3 -> squeezeFlow(first as FlowCollector<Any?>, second as DateRangeType)
        4 -> handleResponse(first as PipelineContext<HttpResponse, Unit>, second as HttpResponse)
        5 -> validateCall(first as Send.Sender, second as HttpRequestBuilder)
        6 -> redirectCall(first as Send.Sender, second as HttpRequestBuilder)
        7 -> setupRequestContext(first as HttpRequestBuilder, second as suspend () -> Any?)
        8 -> transformBody(first as PipelineContext<HttpResponseContainer, HttpClientCall>)
        9 -> logResponse(first as ReceiveHook.Context, second as HttpClientCall)
        10 -> emitMapped(first as FlowCollector<Any?>, second)
        else -> emitArray(first as FlowCollector<Any?>, second as Array<Any?>)
    }

    private suspend fun receiveCall(context: PipelineContext<Any, HttpRequestBuilder>, call: Any) {
        val client = target as HttpClient
        // Any other subject type ends the pipeline with IllegalStateException.
        check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call::class})." }
        val response = client.receivePipeline.execute(Unit, call.response)
        // The call gets the response produced by the receive pipeline before it moves on.
        call.setResponse(response)
        context.proceedWith(call)
    }

    public suspend fun speedAssessmentFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ) {
        val clubType = ClubType.DRIVER
        val callTracer = target as CallTracer
        // The range start is measured back from the current time. A longer dateRange duration
        // moves it further into the past.
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = (callTracer.callsStarted as SettingsRepository).getCurrentUnitTypes()
        val callsSucceeded = callTracer.callsSucceeded as OverallStatsRepository
        val speedAssessmentOverallStats = callsSucceeded.getSpeedAssessmentOverallStats(since, clubType)
        val statsDao = callsSucceeded.overallStatsDao()
        val fitnessProtocols = TrainingType.entries
            .filter { it.memberOfGroup == TrainingType.FITNESS }
            .mapNotNull { it.toProtocolDefinitionType() }

        // Number of fitness sessions created since the start of the range.
        val builder = StringBuilder()
        builder.append("SELECT count(1) FROM TrainingSession WHERE protocolDefinitionType IN (")
        val size = fitnessProtocols.size
        PremiumBenefitCardKt.appendPlaceholders(size, builder)
        // The IN list has one placeholder per fitness protocol, and one more placeholder follows
        // for createdDate. With 3 protocols this gives "IN (?,?,?) AND createdDate > ?".
        val sql = builder.append(") AND createdDate > ").append("?").toString()
        // Room binds arguments from 1, so the protocols take 1..size and the date takes size + 1.
        // With 3 protocols the date is argument 4.
        val argumentCount = size + 1
        val query = ListenableFutureKt.acquire(argumentCount, sql)
        var index = 1
        for (protocol in fitnessProtocols) {
            query.bindString(index, OverallStatsDao_Impl.__ProtocolDefinitionType_enumToString(protocol))
            index++
        }
        // This must stay the last index because the createdDate placeholder comes after the whole
        // IN list.
        query.bindString(argumentCount, since.toString())
        // The table list decides when the count is queried again. Only writes to TrainingSession
        // make this flow emit again.
        val fitnessSessionCount = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("TrainingSession"),
            `OverallStatsDao_Impl$findNonVsDominantPercent$2`(statsDao, query, 6)
        )

        // combine emits nothing until every inner flow has produced a value. After that, a new
        // value from any one of them produces a new combined value.
        val statsFlow = combine(
            currentUnitTypes,
            speedAssessmentOverallStats,
            combine(
                fitnessSessionCount,
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.GROUND_FORCE),
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.ROTATIONAL_SEQUENCING),
                callsSucceeded.getTrainingSessionCountFlow(since, ProtocolDefinitionType.WRIST_MECHANICS),
                `OverallStatsRepository$getGenericOverallStats$1`(5, null)
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            ),
            combine(
                callsSucceeded.getClubSpeedGainGraphFlow(since, clubType),
                callsSucceeded.getSqueezeStrengthGraphFlow(since),
                callsSucceeded.getProtocolSpeedGainGraphFlow(since, ProtocolDefinitionType.OVERSPEED),
                callsSucceeded.getProtocolSpeedGainGraphFlow(since, ProtocolDefinitionType.COUNTERWEIGHT),
                `GetStatsScreenUiStateUseCase$getOverallStatsFlow$1`(callsSucceeded, null, 1)
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            ),
            `GetStatsScreenUiStateUseCase$getOverallStatsFlow$1`(dateRange, null, 0)
                as suspend (Any?, Any?, Any?, Any?) -> Any?
        )
        collector.emitAll(statsFlow)
    }

    public  suspend fun clubSpeedFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ){
        val clubType = ClubType.DRIVER
        val attributes = target as Attributes.Builder
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = (attributes.base as SettingsRepository).getCurrentUnitTypes()
        val overallStatsRepository =
            attributes.newdata as OverallStatsRepository
        val clubSpeedFlow =
            overallStatsRepository.getClubSpeedGainGraphFlow(since, clubType)
        val statsDao = overallStatsRepository.overallStatsDao()

        // Average ball speed per speed assessment and per ball speed session since the start of the range.
        val query = ListenableFutureKt.acquire(
            3,
            "\n            SELECT\n                createdDate AS date,\n\t\t\t\tavg(ballSpeed) AS ballSpeed\n            FROM SpeedAssessmentShot \n            WHERE \n                createdDate >= ?\n                AND clubType = ?\n            GROUP BY speedAssessmentId\n\t\t\t\n\t\t\tUNION\n\t\t\t\n\t\t\t SELECT \n\t\t\t\tcreatedDate AS date,\n\t\t\t\tavg(fastestBallSpeed) AS avgBallSpeed\n\t\t\t FROM BallSpeedApplicationSessionItem \n\t\t\t WHERE \n\t\t\t\t createdDate >= ?\n            GROUP BY trainingSessionId\n            ORDER BY createdDate\n        "
        )
        // Argument 1 is the SpeedAssessmentShot date bound, argument 2 is its clubType, and
        // argument 3 is the date bound of the BallSpeedApplicationSessionItem half of the UNION.
        query.bindString(1, since.toString())
        query.bindString(2, OverallStatsDao_Impl.__ClubType_enumToString(clubType))
        query.bindString(3, since.toString())
        // The flow watches both tables of the UNION, so a write to either one queries it again.
        val ballSpeedFlow = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("SpeedAssessmentShot", "BallSpeedApplicationSessionItem"),
            `OverallStatsDao_Impl$findNonVsDominantPercent$2`(statsDao, query, 1)
        )

        collector.emitAll(
            combine(
                currentUnitTypes,
                clubSpeedFlow,
                ballSpeedFlow,
                overallStatsRepository.getSpeedAssessmentOverallStats(since, clubType),
                `GetStatsScreenUiStateUseCase$getOverallStatsFlow$1`(dateRange, null, 2)
                    as suspend (Any?, Any?, Any?, Any?) -> Any?
            )
        )
    }

    public  suspend fun squeezeFlow(
        collector: FlowCollector<Any?>,
        dateRange: DateRangeType
    ) {
        val workLauncher = target as WorkLauncherImpl
        val since = Clock.System.now() - dateRange.duration
        val currentUnitTypes = (workLauncher.processor as SettingsRepository).getCurrentUnitTypes()
        val overallStatsRepository = workLauncher.workTaskExecutor as OverallStatsRepository
        val statsDao = overallStatsRepository.overallStatsDao()
        val protocolType = ProtocolDefinitionType.SQUEEZE

        // Squeeze session count, personal bests and gains over the baseline since the start of the range.
        val query = ListenableFutureKt.acquire(
            9,
            "\n            SELECT \n                sessionCount,\n                leadPersonalBest,\n                trailPersonalBest,\n                ((leadPersonalBest + trailPersonalBest) / 2) AS combinedPersonalBest,\n                ((leadPersonalBest / baselineLeadStrength) - 1) AS leadGain,\n                ((trailPersonalBest / baselineTrailStrength) - 1) AS trailGain,\n                ((personalBestCombinedGain - baselineCombinedAverage) / baselineCombinedAverage) AS combinedGain\n            FROM (\n                    SELECT\n                        (SELECT count(1) FROM TrainingSession WHERE protocolDefinitionType = ? AND createdDate > ?) AS sessionCount,\n            \n                        (SELECT leadHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineLeadStrength,\n                        (SELECT trailHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineTrailStrength,\n                        (SELECT trailHandStrength FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineCombinedStrength,\n                        \n                        (SELECT max(leadHandStrength) FROM SqueezeSessionItem WHERE createdDate > ?) AS leadPersonalBest,\n                        (SELECT max(trailHandStrength) FROM SqueezeSessionItem WHERE createdDate > ?) AS trailPersonalBest,\n                        \n                        (SELECT ((leadHandStrength + trailHandStrength) / 2) FROM SqueezeSessionItem WHERE createdDate > ? ORDER BY createdDate LIMIT 1) AS baselineCombinedAverage,\n                        (SELECT max((leadHandStrength + trailHandStrength) / 2) FROM SqueezeSessionItem WHERE createdDate > ?) AS personalBestCombinedGain\n            )\n        \n    "
        )
        // Argument 1 is the protocol in the sessionCount subquery. Arguments 2 to 9 are the eight
        // createdDate bounds, in the order they appear in the SQL.
        query.bindString(1, OverallStatsDao_Impl.__ProtocolDefinitionType_enumToString(protocolType))
        query.bindString(2, since.toString())
        query.bindString(3, since.toString())
        query.bindString(4, since.toString())
        query.bindString(5, since.toString())
        query.bindString(6, since.toString())
        query.bindString(7, since.toString())
        query.bindString(8, since.toString())
        query.bindString(9, since.toString())
        // SQLite returns NULL when dividing by zero or by NULL. So when no SqueezeSessionItem
        // falls in the range, or a baseline strength is 0, the gain columns are NULL. With real
        // values, lead best 60 over baseline 50 gives leadGain 0.2.
        val squeezeStatsFlow = CoroutinesRoom.createFlow(
            statsDao.__db,
            false,
            arrayOf("TrainingSession", "SqueezeSessionItem"),
            `OverallStatsDao_Impl$findNonVsDominantPercent$2`(statsDao, query, 11)
        )
        val squeezeStrengthGraphFlow = overallStatsRepository.getSqueezeStrengthGraphFlow(since)
        val transform = `GetSqueezeStatsUiStateUseCase$getStatsFlow$1`(dateRange, null)
            as suspend (Any?, Any?, Any?) -> Any?

        collector.emitAll(
            combine(
                currentUnitTypes,
                squeezeStatsFlow,
                squeezeStrengthGraphFlow,
                transform
            )
        )
    }

    internal suspend fun handleResponse(
        context: PipelineContext<HttpResponse, Unit>,
        response: HttpResponse,
    ) {
        val block = target as suspend (HttpResponse) -> HttpResponse?
        val res = block(response) ?: return

        context.proceedWith(res)
    }

    private suspend fun validateCall(
        sender: Send.Sender,
        builder : HttpRequestBuilder,
    ): HttpClientCall {
        val call = sender.httpSendSender.execute(builder)
        // Validation runs on the finished call, and any exception it throws reaches the caller in
        // place of the call.
        HttpCallValidatorKt.`_access$HttpCallValidator$lambda$2$validateResponse`(target as List<*>, call.response)
        return call
    }

    private suspend fun redirectCall(
        sender: Send.Sender,
        builder : HttpRequestBuilder,
    ): HttpClientCall {
        val clientBuilder = target as ClientPluginBuilder<*>
        val origin = sender.httpSendSender.execute(builder)
        // Methods outside ALLOWED_FOR_REDIRECT get the first response as is, even when it is a
        // redirect status.
        if (origin.request.method !in HttpRedirectKt.ALLOWED_FOR_REDIRECT) return origin
        return HttpRedirectKt.`_access$HttpRedirect$lambda$2$handleCall`(sender, builder, origin, clientBuilder.client)
    }

    private suspend fun setupRequestContext(
        builder: HttpRequestBuilder,
        proceed: suspend () -> Any?,
    ) {
        val clientBuilder = target as ClientPluginBuilder<*>
        // The request job is a child of the current execution context. Being a supervisor, a
        // failed child of it does not cancel its other children.
        val requestJob = SupervisorJob(builder.executionContext)
        // This throws if the client's coroutine context holds no Job.
        val clientJob = clientBuilder.client.coroutineContext[Job]!!
        // The request job follows the client's job while the request runs.
        val handle = clientJob.invokeOnCompletion { cause ->
            if (cause != null) requestJob.completeExceptionally(cause) else requestJob.complete()
        }
        // Once the request job ends, the listener on the client job is removed, so finished
        // requests are not kept by the client.
        requestJob.invokeOnCompletion { handle.dispose() }
        try {
            // The job is swapped in before proceeding so that every later step of the request runs
            // under it.
            builder.executionContext = requestJob
            proceed()
        } catch (cause: Throwable) {
            // The failure is recorded on the job before being rethrown. complete() in finally then
            // does nothing, because the job has already finished.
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
        // Only a raw channel is offered to the transform. Any body already converted passes on
        // untouched.
        if (body !is ByteReadChannel) return

        val newBody = transform(
            TransformResponseBodyContext(),
            context.context.response,
            body,
            info
        ) ?: return

        // NullBody is accepted for any expected type. Any other result must be an instance of the
        // expected class.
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
        // No logging work is done when the level is NONE or the call opted out through
        // DisableLogging.
        if (level == LogLevel.NONE || call.attributes.contains(LoggingKt.DisableLogging)) {
            return
        }

        // A failure in later receive steps is logged and the response log is closed before the
        // same exception is rethrown. On success nothing is logged here.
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

    public suspend fun emitMapped(collector: FlowCollector<Any?>, value: Any?) {
        val transform = target as suspend (Any?) -> Any?
        collector.emit(transform(value))
    }

    public suspend fun emitArray(
        collector: FlowCollector<Any?>,
        values: Array<Any?>,
    ) {
        // The array must hold at least three values. Any values past the third are ignored.
        val transform = target as suspend (Any?, Any?, Any?) -> Any?
        collector.emit(transform(
            values[0],
            values[1],
            values[2]
        ))
    }
}
