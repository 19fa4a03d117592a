package com.minolio.golf.ux.stats

/**
 * A date filter picked in a date picker; the stats screens hold none yet (their filterFlow stays
 * null).
 */
class DatePickerFilter
