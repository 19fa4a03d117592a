/*
 * Reads and writes the signed-in user's profile, roles and equipment in the Room main database,
 * keyed by the current user id from SettingsRepository. Name flows are built through
 * FullNameFlatMapLatest, which calls back into userDao. Most reads take only the first current id
 * value and throw when there is none; two of them block the calling thread with runBlocking to get
 * it. saveUser writes the user row, replaces its equipment rows in a transaction, then pushes the
 * row to Firestore.
 */
package com.minolio.golf.model.repository

import androidx.room.withTransaction
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.db.main.MainDatabaseWrapper
import com.minolio.golf.model.db.main.user.UserEntity
import com.minolio.golf.model.db.main.user.UserEntityDao_Impl
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity
import com.minolio.golf.webservice.firebase.FirestoreSync
import com.minolio.shared.golf.domain.User
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.FullName
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.RoleType

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

class UserRepository(
    val mainDatabaseWrapper: MainDatabaseWrapper,
    val firestoreSync: FirestoreSync,
    val settingsRepository: SettingsRepository
) {

    /**
     * Overwrites the stored premium flag with the current role check result, true or false, each
     * time it runs.
     */
    suspend fun checkAndApplyUserRoles() {
        settingsRepository.userPreferenceDataSource.firestoreUserPremium.setValue(
            userHasPremiumUserRole()
        )
    }

    // Premium is granted to admins, employees and partners.
    suspend fun userHasPremiumUserRole(): Boolean {
        // Counts role rows matching any of the three types; a single matching row is enough.
        val premiumRoleCount =
            (mainDatabaseWrapper.getDatabase() as MainDatabase).userRoleEntityDao().countByRoleTypes(
                listOf(
                RoleType.ADMIN,
                RoleType.EMPLOYEE,
                RoleType.PARTNER,
            ))
        return premiumRoleCount > 0
    }

    fun userDao(): UserEntityDao_Impl {
        return (mainDatabaseWrapper.getDatabase() as MainDatabase).userEntityDao()
    }

    /**
     * Null when the id flow emits null first or completes without emitting.
     */
    suspend fun getCurrentUserId(): UserId? = settingsRepository.currentUserIdFlow.firstOrNull()

    // The current user's first and last name, following the signed-in user; null without a user.
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun getFullNameFlow(): Flow<FullName?> = settingsRepository.currentUserIdFlow.flatMapLatest { getUserFullNameFlow(it) }

    /**
     * The unchecked cast lets FullNameFlatMapLatest emit into this typed collector; the values'
     * real type comes from the DAO query selected with includeLastName true.
     */
    @Suppress("UNCHECKED_CAST")
    fun getUserFullNameFlow(userId: UserId?): Flow<FullName?> =
        flow { FullNameFlatMapLatest(this@UserRepository, true)(this as FlowCollector<Any?>, userId) }

    @Suppress("UNCHECKED_CAST")
    fun getFirstNameFlow(userId: UserId?): Flow<FirstName?> =
        flow { FullNameFlatMapLatest(this@UserRepository, false)(this as FlowCollector<Any?>, userId) }

    /**
     * Throws IllegalArgumentException when no current id exists, and when no user row matches that
     * id.
     */
    suspend fun getCurrentUser(): User {
        val userId = settingsRepository.currentUserIdFlow.firstOrNull()
            ?: throw java.lang.IllegalArgumentException("Could not find current userId")
        val userEntity = requireNotNull(userDao().findById(userId)) {
            "Could not find current userEntity for userId: $userId"
        }
        return userEntity.toUser()
    }

    /**
     * Blocks the calling thread until the id flow yields its first value, then reads the email
     * synchronously.
     */
    fun getCurrentUserEmail(): Email? {
        val userId = runBlocking {
            settingsRepository.currentUserIdFlow.firstOrNull()
        } ?: throw java.lang.IllegalArgumentException("Could not find current userId")
        return userDao().getEmail(userId)
    }

    fun getCurrentUserEquipmentFlow(): Flow<List<EquipmentType>> {
        // The id is read once at call time, so unlike getFullNameFlow this flow keeps observing
        // the same user after the current user changes.
        val userId = runBlocking {
            settingsRepository.currentUserIdFlow.firstOrNull()
        } ?: throw java.lang.IllegalArgumentException("Could not find current userId")
        // One row per equipment type; the list re-emits when the user's equipment changes.
        return (mainDatabaseWrapper.getDatabase() as MainDatabase).userEquipmentEntityDao().observeAllByUserId(userId).map { rows -> rows.map { it.equipment } }
            .filterNotNull()
    }

    suspend fun saveUser(
        user: User,
        equipment: List<EquipmentType>
    ) {
        // Height is stored as total inches; zero means unknown.
        val heightInchesSum = ((user.heightFeet ?: 0) * 12) + (user.heightInches ?: 0)
        // Example: 5 ft 10 in gives 60 + 10 = 70 inches; both parts null gives 0, stored as null,
        // so an entered 0 ft 0 in is also stored as unknown.
        val userEntity = UserEntity(
            user.id,
            user.firstName,
            user.lastName,
            user.nickname,
            user.email,
            user.birthDate,
            user.sex,
            user.addressCountryCode,
            user.shotTrajectoryType,
            user.shotShapeType,
            user.timeTrainingWithSsgType,
            user.handicap,
            user.timesPlayedMonthly,
            if (heightInchesSum == 0) null else heightInchesSum,
            dexterity = user.dexterity,
            swingDexterity = user.swingDexterity)
            .copy(updatedDate = Clock.System.now())
        userDao().insert(userEntity)

        val userEquipmentEntities = equipment.map {
            UserEquipmentEntity(userEntity.id, it)
        }
        val mainDatabase = mainDatabaseWrapper.getDatabase() as MainDatabase
        // Delete and insert commit together, so a failure in insertAll rolls back the delete and
        // leaves the old equipment rows.
        mainDatabase.withTransaction {
            mainDatabase.userEquipmentEntityDao().run {
                deleteByUserId(userEntity.id)
                insertAll(userEquipmentEntities)
            }
        }

        // Runs only after both local writes succeed, and always sends the ACTIVE status.
        firestoreSync.sync(userEntity, FirestoreDtoStatusType.ACTIVE)
    }
}
