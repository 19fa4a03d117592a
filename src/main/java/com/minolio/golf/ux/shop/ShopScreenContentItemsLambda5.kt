/*
 * Draws one lazy-list or lazy-grid cell per call, and classId picks which kind. Branch 0 renders a
 * StoreListItem in a grid, branch 1 renders a MultiSelectDialogItem whose checked state comes from
 * a SnapshotStateList, and every other value renders a ListItem built from ListItemData. Each
 * branch first folds the scope and index comparisons into the changed flags and skips the cell
 * when the composer allows it. Otherwise it reads storeItems[index] and emits the content inside
 * balanced replace groups. uiState is cast to a different type in each branch, so the instance
 * must be built with the classId that matches the list and state it carries.
 */
package com.minolio.golf.ux.shop

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.material3.`ButtonKt$Button$2$1`
import androidx.compose.material3.ListItemKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.room.CoroutinesRoomKt

import coil.util.ContinuationCallback

import com.minolio.shared.golf.domain.StoreListItem
import com.minolio.shared.golf.type.EquipmentType

import io.ktor.client.engine.`UtilsKt$attachToUserJob$2`

import kotlin.collections.`AbstractMap$toString$1`
import kotlin.io.ByteStreamsKt
import kotlin.jvm.internal.Lambda

import org.dalrevio.android.commons.ui.compose.dialog.MultiSelectDataItem
import org.dalrevio.android.work.ux.monitor.ListItemData
import org.dalrevio.android.work.ux.monitor.`WorkManagerStatusScreenKt$WorkManagerStatusContent$1$1$1`

/**
 * Item content for lazy lists: store items (0), multi-select dialog entries (1) and work status rows (else).
 */
class ShopScreenContentItemsLambda5(
    val storeItems: List<*>,
    val uiState: Any?,
    val classId: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * The suppression covers the casts of remembered values and list elements to generic and
     * function types, whose type arguments can't be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Branches depend on classId alone. p1 to p4 must be a scope, a numeric index, a
        // ComposerImpl and numeric flags, or the casts throw before anything is drawn.
        when (classId) {
            0 -> {
                val scope = p1 as LazyGridItemScopeImpl
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // The composer is asked only when the caller left the scope bits at zero; 4 then
                // marks a changed scope and 2 an unchanged one. The index check below does the
                // same with 32 and 16.
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    // Take changed = 0 with nothing different: dirty becomes 2 or 16 = 18, and 18
                    // and 0x93 is 18, not 146, so the cell is still composed. Skipping also needs
                    // the caller's flags to carry the 128 bit and leave the 1 bit clear.
                    composer.skipToGroupEnd()
                } else {
                    // The index must lie within storeItems and the element must be a
                    // StoreListItem, otherwise the get or the cast throws before any group is
                    // opened.
                    val storeListItem = storeItems[index] as StoreListItem
                    // This outer group wraps the whole cell and is closed by the second end(false)
                    // below. The inner group that follows wraps only the remembered callback.
                    composer.startReplaceGroup(1533141919)
                    composer.startReplaceGroup(1296383388)
                    val shopUiState = uiState as ShopUiState
                    // The check compares instances, not equality: a new uiState or item object
                    // rebuilds the click callback, while the same objects reuse the stored one.
                    val changedInstance = composer.changedInstance(shopUiState) or composer.changedInstance(storeListItem)
                    var rememberedValue = composer.rememberedValue()
                    // Empty marks a slot that was never written, so the first composition always
                    // creates the callback.
                    if (changedInstance || rememberedValue === Composer.Companion.Empty) {
                        rememberedValue = ContinuationCallback(1, shopUiState, storeListItem)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    // The stored ContinuationCallback becomes the one-argument click handler
                    // handed to StoreListItem.
                    val onClick = rememberedValue as (Any?) -> Unit
                    // Closes the inner group so that the group starts and ends stay paired.
                    // Dropping either end(false) would leave the composer's groups unbalanced.
                    composer.end(false)
                    CoroutinesRoomKt.StoreListItem(storeListItem, onClick, composer, 0)
                    composer.end(false)
                }
                return Unit
            }
            1 -> {
                val scope = p1 as LazyItemScopeImpl
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // In this branch storeItems must be an ArrayList; any other List type makes
                    // the cast throw.
                    val multiSelectDataItem = (storeItems as ArrayList<*>)[index] as MultiSelectDataItem<EquipmentType>
                    composer.startReplaceGroup(-1088243933)
                    val equipmentType: EquipmentType = multiSelectDataItem.item
                    val snapshotStateList = uiState as SnapshotStateList<EquipmentType>
                    // The checked state is whether the selection list holds this item's
                    // EquipmentType. Reading the snapshot list while composing lets later changes
                    // to it recompose the cell.
                    val contains = snapshotStateList.contains(equipmentType)
                    composer.startReplaceGroup(-1004932465)
                    var rememberedValue = composer.rememberedValue()
                    // Only Empty is checked, so the handler built on first composition is kept
                    // even if a different list arrives later as uiState.
                    if (rememberedValue === Composer.Companion.Empty) {
                        rememberedValue = `UtilsKt$attachToUserJob$2`(snapshotStateList, 6)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val onCheckedChange = rememberedValue as (Any?) -> Unit
                    composer.end(false)
                    ByteStreamsKt.MultiSelectDialogItem(multiSelectDataItem, contains, onCheckedChange, composer, 384)
                    composer.end(false)
                }
                return Unit
            }
            else -> {
                val scope = p1 as LazyItemScopeImpl
                val index = (p2 as Number).toInt()
                val composer = p3 as ComposerImpl
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // This branch tests the wider bit groups 0xe and 0x70 and masks with 0x2db. Its
                // skip test therefore needs more of the caller's bits clear than the other two
                // branches.
                if ((changed and 0xe) == 0) {
                    dirty = dirty or (if (composer.changed(scope)) 4 else 2)
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val listItemData = storeItems[index] as ListItemData
                    // The three composableLambda arguments fill the first, fourth and sixth
                    // content positions. Two of them read listItemData through the same lambda
                    // class with selectors 0 and 1, and the third also receives uiState cast to
                    // AbstractMap$toString$1. The remaining positions get null or 0.0f.
                    ListItemKt.ListItem_HXNGIdc(
                        ThreadMap_jvmKt.composableLambda(1649958353, composer, `WorkManagerStatusScreenKt$WorkManagerStatusContent$1$1$1`(listItemData, 0)),
                        null,
                        null,
                        ThreadMap_jvmKt.composableLambda(-1544943340, composer, `WorkManagerStatusScreenKt$WorkManagerStatusContent$1$1$1`(listItemData, 1)),
                        null,
                        ThreadMap_jvmKt.composableLambda(620089494, composer, `ButtonKt$Button$2$1`(20, uiState as `AbstractMap$toString$1`, listItemData)),
                        null,
                        0.0f,
                        0.0f,
                        composer,
                        199686,
                        470
                    )
                }
                // Every branch returns Unit whether it skipped or composed.
                return Unit
            }
        }
    }
}
