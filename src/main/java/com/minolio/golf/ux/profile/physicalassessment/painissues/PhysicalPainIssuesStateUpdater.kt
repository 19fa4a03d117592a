/*
 * Turns an integer id into a one-argument callback that stores its argument in one field of a
 * PhysicalPainIssuesStateHolder. The holder is written through eleven numbered Boolean painFlag
 * fields and eleven numbered BodyPainType painType fields. Ids 0 to 21 reach all twenty-two
 * fields, in an order that does not simply alternate flag and type. The argument arrives as Any?
 * and is cast to the type the chosen field takes before the write, so a caller must pass a value
 * that matches its id.
 */
package com.minolio.golf.ux.profile.physicalassessment.painissues

import com.minolio.shared.golf.type.BodyPainType

/**
 * Each update function below assigns its argument to the value of exactly one holder field and
 * does nothing else.
 */
private fun updatePainFlag1(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag1.value = value
}
private fun updatePainType1(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType1.value = value
}
private fun updatePainType2(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType2.value = value
}
private fun updatePainFlag2(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag2.value = value
}
private fun updatePainType3(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType3.value = value
}
private fun updatePainFlag3(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag3.value = value
}
private fun updatePainType4(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType4.value = value
}
private fun updatePainFlag4(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag4.value = value
}
private fun updatePainType5(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType5.value = value
}
private fun updatePainFlag5(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag5.value = value
}
private fun updatePainFlag6(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag6.value = value
}
private fun updatePainType6(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType6.value = value
}
private fun updatePainFlag7(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag7.value = value
}
private fun updatePainType7(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType7.value = value
}
private fun updatePainType8(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType8.value = value
}
private fun updatePainFlag8(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag8.value = value
}
private fun updatePainType9(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType9.value = value
}
private fun updatePainFlag9(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag9.value = value
}
private fun updatePainType10(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType10.value = value
}
private fun updatePainFlag10(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag10.value = value
}
private fun updatePainType11(value: BodyPainType, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painType11.value = value
}
private fun updatePainFlag11(value: Boolean, stateHolder: PhysicalPainIssuesStateHolder) {
    stateHolder.painFlag11.value = value
}
/**
 * The holder and the id are fixed at construction, so one instance always writes the same field.
 * The id is private and cannot be changed afterwards.
 */
internal class PhysicalPainIssuesStateUpdater(val holder: PhysicalPainIssuesStateHolder, private val classId: Int) : Function1<Any?, Unit> {
    /**
     * Example: id 10 casts its argument to Boolean and sets painFlag6, while id 11 casts it to
     * BodyPainType and sets painType6. Any id above 20 or below 0 falls to the final branch and
     * writes painFlag11.
     */
    override fun invoke(p1: Any?) = when (classId) {
        // A null or wrongly typed argument makes the cast throw before any field is written, so a
        // mismatched id and value leave the holder unchanged.
        0 -> updatePainFlag1(p1 as Boolean, holder)
        1 -> updatePainType1(p1 as BodyPainType, holder)
        2 -> updatePainType2(p1 as BodyPainType, holder)
        3 -> updatePainFlag2(p1 as Boolean, holder)
        4 -> updatePainType3(p1 as BodyPainType, holder)
        5 -> updatePainFlag3(p1 as Boolean, holder)
        6 -> updatePainType4(p1 as BodyPainType, holder)
        7 -> updatePainFlag4(p1 as Boolean, holder)
        8 -> updatePainType5(p1 as BodyPainType, holder)
        9 -> updatePainFlag5(p1 as Boolean, holder)
        10 -> updatePainFlag6(p1 as Boolean, holder)
        11 -> updatePainType6(p1 as BodyPainType, holder)
        12 -> updatePainFlag7(p1 as Boolean, holder)
        13 -> updatePainType7(p1 as BodyPainType, holder)
        14 -> updatePainType8(p1 as BodyPainType, holder)
        15 -> updatePainFlag8(p1 as Boolean, holder)
        16 -> updatePainType9(p1 as BodyPainType, holder)
        17 -> updatePainFlag9(p1 as Boolean, holder)
        18 -> updatePainType10(p1 as BodyPainType, holder)
        19 -> updatePainFlag10(p1 as Boolean, holder)
        20 -> updatePainType11(p1 as BodyPainType, holder)
        else -> updatePainFlag11(p1 as Boolean, holder)
    }
}
