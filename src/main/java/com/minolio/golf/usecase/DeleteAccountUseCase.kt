package com.minolio.golf.usecase

import com.minolio.golf.model.repository.SettingsRepository
import com.minolio.shared.golf.firebase.functions.FirebaseSsgFunctions
import kotlinx.coroutines.flow.first

/**
 * Deletes the signed-in user's account through the deleteUser cloud function, then signs out.
 * Returns false when there is no user or either step fails.
 */
class DeleteAccountUseCase(
    private val settingsRepository: SettingsRepository,
    private val firebaseSsgFunctions: FirebaseSsgFunctions,
    private val signOutUseCase: SignOutUseCase,
) {
    suspend operator fun invoke(): Boolean {
        val userId = settingsRepository.currentUserIdFlow.first() ?: return false
        return firebaseSsgFunctions.deleteUser(userId) && signOutUseCase()
    }
}
