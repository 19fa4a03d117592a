/*
 * Supplies four composable bodies behind one Function2 type, and the constructor's classId selects
 * which one runs. Ids 0 and 3 read a string from LocalStringResources inside a replace group and
 * return it. Ids 1 and 2 draw outlined play-arrow and check-circle icons and return Unit. Each
 * icon's ImageVector is built on first use and kept in a shared static field, so later calls reuse
 * the same instance. The four companion instances are shared, and INSTANCE (id 0) serves as the
 * dialog text in the confirmation that SelectedMyProtocolItemExtKtExternalSyntheticLambda0 builds
 * in its branch 2.
 */
package com.minolio.golf.util.ext

import androidx.compose.material3.Icon
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import androidx.core.util.DebugUtils
import androidx.work._checkCircleOutline

import com.minolio.golf.resources.LocalStringResources
import com.minolio.shared.golf.resources.strings.locales.DefaultStringResources

/**
 * invoke checks classId only for 0, 1 and 2, so id 3 and any other value fall through to the
 * startSession branch.
 */
class SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1(
    @JvmField val classId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The field suffix matches the id for INSTANCE1 to INSTANCE3, while plain INSTANCE holds id 0.
     */
    companion object {
        @JvmField
        val INSTANCE1 = SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1(1)

        @JvmField
        val INSTANCE2 = SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1(2)

        @JvmField
        val INSTANCE = SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1(0)

        @JvmField
        val INSTANCE3 = SelectedMyProtocolItemExtKtConfirmMarkLevelComplete1(3)
    }

    /**
     * Every branch casts composer to ComposerImpl, and the icon branches also cast changed to
     * Number, so any other argument types throw ClassCastException; string branches return the
     * text, icon branches return Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                // The replace group opened here has to be closed by end(false) before returning,
                // or the caller's group nesting is left unbalanced.
                composerImpl.startReplaceGroup(1458383542)
                // consume reads the value currently provided for LocalStringResources, and the
                // cast fails if that value is not a DefaultStringResources.
                val trainingCycleCompleteConfirm =
                    (composerImpl.consume(LocalStringResources) as DefaultStringResources).trainingCycleCompleteConfirm
                composerImpl.end(false)
                return trainingCycleCompleteConfirm
            }
            1 -> {
                val composerImpl = composer as ComposerImpl
                // With changed = 6, 6 and 3 is 2, so if the composer is also skipping, the icon
                // emitted earlier is kept and skipToGroupEnd jumps over it; changed = 1 gives 1
                // and the icon is drawn again.
                if (((changed as Number).toInt() and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // The cached vector is null only until the first build, and after that every
                    // call reuses it.
                    var vector = DebugUtils._playArrow
                    if (vector == null) {
                        // The viewport of 24 by 24 units maps onto 24dp, so one path unit equals
                        // one dp.
                        val builder = ImageVector.Builder(
                            "Outlined.PlayArrow", 24.0f.dp, 24.0f.dp,
                            24.0f, 24.0f, autoMirror = false
                        )
                        val color = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        // The inner triangle (10,8.64)-(15.27,12)-(10,15.36) runs opposite to the
                        // outer one (8,5)-(8,19)-(19,12), so the default non-zero fill cuts it out
                        // and leaves an outlined arrow.
                        pathBuilder.moveTo(10.0f, 8.64f)
                        pathBuilder.lineTo(15.27f, 12.0f)
                        pathBuilder.lineTo(10.0f, 15.36f)
                        pathBuilder.verticalLineTo(8.64f)
                        pathBuilder.moveTo(8.0f, 5.0f)
                        pathBuilder.verticalLineToRelative(14.0f)
                        pathBuilder.lineToRelative(11.0f, -7.0f)
                        pathBuilder.lineTo(8.0f, 5.0f)
                        pathBuilder.close()
                        builder.addPath(
                            pathBuilder.nodes, fill = color, fillAlpha = 1.0f,
                            strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f
                        )
                        vector = builder.build()
                        DebugUtils._playArrow = vector
                    }
                    // A null contentDescription marks the icon as decorative, and Icon's default
                    // tint replaces the black fill colour.
                    Icon(vector, null)
                }
                return unit
            }
            2 -> {
                val composerImpl = composer as ComposerImpl
                if (((changed as Number).toInt() and 3) == 2 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    var vector = _checkCircleOutline
                    if (vector == null) {
                        val builder = ImageVector.Builder(
                            "Outlined.CheckCircleOutline", 24.0f.dp,
                            24.0f.dp, 24.0f, 24.0f, autoMirror = false
                        )
                        val color = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                        // The outer circle of radius 10 around (12,12) runs top, left, bottom,
                        // right, and the inner circle of radius 8 starts at (12,20) and runs the
                        // other way, so only a ring is filled; the third subpath is the check mark
                        // inside it.
                        pathBuilder.moveTo(12.0f, 2.0f)
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(12.0f, 20.0f)
                        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f)
                        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.close()
                        pathBuilder.moveTo(16.59f, 7.58f)
                        pathBuilder.lineTo(10.0f, 14.17f)
                        pathBuilder.lineToRelative(-2.59f, -2.58f)
                        pathBuilder.lineTo(6.0f, 13.0f)
                        pathBuilder.lineToRelative(4.0f, 4.0f)
                        pathBuilder.lineToRelative(8.0f, -8.0f)
                        pathBuilder.close()
                        builder.addPath(
                            pathBuilder.nodes, fill = color, fillAlpha = 1.0f,
                            strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f
                        )
                        vector = builder.build()
                        _checkCircleOutline = vector
                    }
                    Icon(vector, null)
                }
                return unit
            }
            else -> {
                val composerImpl = composer as ComposerImpl
                // Same pattern as id 0, but it returns startSession.
                composerImpl.startReplaceGroup(-2141865876)
                val startSession =
                    (composerImpl.consume(LocalStringResources) as DefaultStringResources).startSession
                composerImpl.end(false)
                return startSession
            }
        }
    }
}
