/*
 * Renders one plan inside an outlined card and holds no selection state of its own. The checkbox
 * shows isSelected and passes each toggle to onSelected, so the check only changes when the caller
 * feeds back a new isSelected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A subscription plan: its name with a checkbox that selects it, its price, and an optional deal
 * banner.
 */
@Composable
fun PremiumPlanCard(
    planNameText: String?,
    planPriceText: String?,
    modifier: Modifier?,
    planPromoText: String?,
    isSelected: Boolean,
    onSelected: (Boolean) -> Unit,
) {
    // A null modifier falls back to full width, while a supplied one replaces it entirely and must
    // set its own width.
    OutlinedCard(modifier = modifier ?: Modifier.fillMaxWidth()) {
        // SpaceBetween pushes the checkbox to the far end of the row, whatever the name's length.
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null name or price shows as empty text rather than dropping the row.
            Text(planNameText ?: "", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Checkbox(checked = isSelected, onCheckedChange = { onSelected(it) })
        }
        Text(
            planPriceText ?: "",
            modifier = Modifier.padding(horizontal = 8.dp),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium
        )
        // A null promo text shows no banner.
        if (planPromoText != null) {
            // The bottom padding here is the card's only bottom spacing, so a card without a promo
            // ends right at the price.
            DealBanner(planPromoText, Modifier.padding(start = 8.dp, top = 4.dp, bottom = 8.dp))
        }
    }
}
