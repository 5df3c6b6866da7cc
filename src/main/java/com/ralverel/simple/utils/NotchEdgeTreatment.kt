/*
 * Draws one edge of a Material shape as a straight line broken by a rounded cut around a circle of
 * 56dp diameter plus 12dp margin on each side, centred on the given position. The four dp sizes
 * are converted to pixels once, using the display metrics passed to the constructor. Interpolation
 * scales the cradle margin that sizes the two corner arcs and lifts the cut. When the computed
 * offset pushes the circle off the edge, the edge is drawn straight.
 */
package com.ralverel.simple.utils

import android.util.TypedValue

import com.google.android.material.shape.ShapePath
import kotlin.math.atan
import com.google.android.material.shape.EdgeTreatment

class NotchEdgeTreatment (r: android.content.res.Resources) : EdgeTreatment() {
    @JvmField
    val fabDiameter: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 56f,
        r.displayMetrics
    )
    @JvmField
    val fabMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 12f,
        r.displayMetrics
    )
    @JvmField
    val cradleMargin: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 24f,
        r.displayMetrics
    )
    @JvmField
    val verticalOffset: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 0f,
        r.displayMetrics
    )
    override fun getEdgePath(
        length: Float,
        center: Float,
        interpolation: Float,
        shapePath: ShapePath
    ) {
        // A zero diameter skips the cradle and draws only the closing line.
        if (fabDiameter != 0f) {
            // With these sizes the cut circle is 56 + 2 × 12 = 80dp wide, with a radius of 40dp.
            val middleDiameter = fabDiameter + fabMargin * 2
            val middleRadius = middleDiameter / 2
            val cradleVerticalOffset = cradleMargin * interpolation
            val fabOffset = center
            val verticalOffset =
                androidx.appcompat.graphics.drawable.CradleOffset.compute(1.0f, interpolation, middleRadius, this.verticalOffset * interpolation)
            // Once the offset reaches the radius, the circle no longer crosses the line y = 0. The
            // edge is then drawn straight and the method returns early.
            if (verticalOffset / middleRadius >= 1.0f) {
                shapePath.lineTo(length, 0f)
                return
            }
            val cradleTop = verticalOffset + cradleVerticalOffset
            val arcRadius = middleRadius + cradleVerticalOffset
            // This is half the chord at the level where the corner arcs meet the circle. If
            // verticalOffset is 0 at interpolation 1, cradleTop = 24, arcRadius = 64, and the
            // distance is sqrt(4096 − 576) ≈ 59.3dp.
            val distanceFromCenterToIntersectChord = Math.sqrt(
                (arcRadius * arcRadius - cradleTop * cradleTop).toDouble()
            ).toFloat()
            // In that example, atan(59.3 / 24) gives about 68° for the right-branch angle, which
            // leaves about 22° for the left branch.
            val edgeAngleRightBranch = Math.toDegrees(
                atan(
                    (distanceFromCenterToIntersectChord / cradleTop).toDouble()
                )
            ).toFloat()
            val edgeAngleLeftBranch = (90.0f - edgeAngleRightBranch)
            val cradleLeftEdge = fabOffset - distanceFromCenterToIntersectChord
            val cradleRightEdge = fabOffset + distanceFromCenterToIntersectChord
            // The straight segment stops at the cut's left edge, about center − 59.3dp in the
            // example.
            shapePath.lineTo(cradleLeftEdge, 0f)

            val angleLeftBranch = -edgeAngleRightBranch
            // Left corner arc: its box is a square of side 2 × cradleVerticalOffset above the
            // line, centred on the left edge. The arc starts at -270°, which is the box's bottom
            // point on the line, and turns by the negative right-branch angle.
            shapePath.addArc(
                cradleLeftEdge - cradleVerticalOffset,
                -cradleVerticalOffset * 2,
                cradleLeftEdge + cradleVerticalOffset,
                0.0f,
                -270.0f,
                angleLeftBranch
            )

            val startAngle = 180.0f - edgeAngleLeftBranch
            val sweepAngle = edgeAngleLeftBranch * 2.0f + 180.0f
            // Main arc around the circle, whose box is centred at (center, verticalOffset). With
            // the example angles it starts at about 158° and sweeps about 224°.
            shapePath.addArc(
                fabOffset - middleRadius,
                (-middleRadius) + verticalOffset,
                fabOffset + middleRadius,
                middleRadius + verticalOffset,
                startAngle,
                sweepAngle
            )

            val rightStartAngle = -270.0f + edgeAngleRightBranch
            val rightSweepAngle = -edgeAngleRightBranch
            // Right corner arc, mirroring the left one. It ends at -270°, which is the bottom
            // point (cradleRightEdge, 0) on the line.
            shapePath.addArc(
                cradleRightEdge - cradleVerticalOffset,
                -cradleVerticalOffset * 2,
                cradleRightEdge + cradleVerticalOffset,
                0.0f,
                rightStartAngle,
                rightSweepAngle
            )
        }
        // Runs both after the cradle and when none is drawn, extending the edge to its full
        // length.
        shapePath.lineTo(length, 0f)
    }
}
