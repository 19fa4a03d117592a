package com.minolio.golf.ux.profile.physicalassessment.painissues

import androidx.lifecycle.ViewModel
import androidx.media3.common.MediaMetadata
import coil.compose.`UtilsKt$$ExternalSyntheticLambda0`
import io.ktor.http.`Url$$ExternalSyntheticLambda1`
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigation
import org.dalrevio.android.commons.ui.navigation.ViewModelNavigationImpl

/**
 * Navigation is delegated to a new ViewModelNavigationImpl for each instance. The builder is not
 * kept as a property, but the lambdas created in init capture it.
 */
class PhysicalPainIssuesViewModel(
    builder: MediaMetadata.Builder
) : ViewModel(), ViewModelNavigation by ViewModelNavigationImpl() {

    /**
     * Assigned once in init and never reassigned, so callers always hold the same state object for
     * the life of the view model.
     */
    val uiState: PhysicalPainIssuesUiState

    /**
     * Arguments are positional pairs: a builder value, then a lambda bound to the builder. The
     * selector numbers are not in ascending order (13 is followed by 9, and 21 by 1). Reordering a
     * pair or changing a selector therefore changes which handler fills that slot.
     */
    init {
        // Callback bound to this view model, shared by the last two entries of the UI state
        val viewModelCallback = `UtilsKt$$ExternalSyntheticLambda0`(this, 18)
        // UI state built from the flows of [builder] and the callbacks bound to it
        uiState = PhysicalPainIssuesUiState(
            builder.title,
            builder.artist,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 0),
            builder.albumTitle,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 2),
            builder.albumArtist,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 5),
            builder.description,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 6),
            builder.writer,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 7),
            builder.composer,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 8),
            builder.conductor,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 10),
            builder.genre,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 11),
            builder.station,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 12),
            builder.artworkData,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 13),
            builder.artworkDataType,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 9),
            builder.trackNumber,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 14),
            builder.totalTrackCount,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 15),
            builder.folderType,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 16),
            builder.recordingYear,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 17),
            builder.recordingMonth,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 18),
            builder.recordingDay,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 19),
            builder.releaseYear,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 20),
            builder.releaseMonth,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 21),
            builder.releaseDay,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 1),
            builder.mediaType,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 3),
            builder.isBrowsable,
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda0`(builder, 4),
            `Url$$ExternalSyntheticLambda1`(7, builder, viewModelCallback),
            `GetPhysicalPainIssuesUiStateUseCase$$ExternalSyntheticLambda15`(viewModelCallback, 0)
        )
    }
}
