package com.minolio.shared.golf.inline;

import com.minolio.shared.golf.resources.strings.StringResources;
import com.minolio.shared.golf.type.SpeedUnitType;

/**
 * A speed value that renders either as unit-aware display text or as rounded text.
 */
public interface Speed {
    double getValue();

    String toDisplayText(SpeedUnitType speedUnitType, boolean showUnit, StringResources stringResources);

    String toRoundedText();
}
