/*
 * Keeps a user's profile as a Room row and moves it both ways with a Firestore document. Outgoing,
 * getFirestoreDataMap reads the user's equipment rows, builds a UserDto and flattens it into plain
 * strings, numbers and lists. Incoming, the companion's listener data parses such a map back into
 * a UserEntity plus role and equipment rows and hands them to userGraphInsert. The string "User"
 * ties the parts together: it is the collection name, the listener key, the key looked up in the
 * collection map, and the field type used by the last-sync lookup and insert.
 */
package com.minolio.golf.model.db.main.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.minolio.golf.model.db.main.MainDatabase
import com.minolio.golf.model.service.FirestoreSyncEntity
import com.minolio.shared.golf.dto.firestore.FirestoreDtoStatusType
import com.minolio.shared.golf.dto.firestore.UserDto
import com.minolio.shared.golf.inline.CountryCode
import com.minolio.shared.golf.inline.Email
import com.minolio.shared.golf.inline.FirstName
import com.minolio.shared.golf.inline.Handicap
import com.minolio.shared.golf.inline.LastName
import com.minolio.shared.golf.inline.Nickname
import com.minolio.shared.golf.inline.UserId
import com.minolio.shared.golf.type.HandednessType
import com.minolio.shared.golf.type.SexType
import com.minolio.shared.golf.type.ShotShapeType
import com.minolio.shared.golf.type.ShotTrajectoryType
import com.minolio.shared.golf.type.TimeTrainingWithSsgType
import com.minolio.golf.model.db.main.trimToSeconds
import java.util.UUID
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import com.google.firebase.firestore.CollectionReference
import com.minolio.golf.webservice.firebase.FirestoreSyncListenerData
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseCreatedDate
import com.minolio.shared.golf.dto.firestore.FirestoreDto.Companion.parseUpdatedDate
import com.minolio.golf.model.db.main.userequipment.UserEquipmentEntity
import com.minolio.golf.model.db.main.userrole.UserRoleEntity
import com.minolio.shared.golf.type.EquipmentType
import com.minolio.shared.golf.type.RoleType

/**
 * Every profile field is nullable with a null default, so a row can be built from just an id. The
 * id defaults to a random UUID string, and both timestamps default to the current instant at
 * construction.
 */
@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    val id: UserId = UserId(UUID.randomUUID().toString()),
    val firstName: FirstName? = null,
    val lastName: LastName? = null,
    val nickname: Nickname? = null,
    val email: Email? = null,
    val birthDate: LocalDate? = null,
    val sex: SexType? = null,
    val addressCountryCode: CountryCode? = null,
    val shotTrajectoryType: ShotTrajectoryType? = null,
    val shotShapeType: ShotShapeType? = null,
    val timeTrainingWithSsgType: TimeTrainingWithSsgType? = null,
    val handicap: Handicap? = null,
    val timesPlayedMonthly: Int? = null,
    val heightInches: Int? = null,
    val weight: Double? = null,
    val dexterity: HandednessType? = null,
    val swingDexterity: HandednessType? = null,
    val createdDate: Instant = Clock.System.now(),
    val updatedDate: Instant = Clock.System.now(),
) : FirestoreSyncEntity {

    override val firestoreCollectionName: String
        get() = "User"

    /**
     * The document id is the row's id value, and the same value is also written under the "id"
     * key, which the listener query filters on.
     */
    override val firestoreDocumentId: String
        get() = id.value

    /**
     * The database is read only for this user's equipment, and type becomes the "status" entry
     * through its toString().
     */
    override suspend fun getFirestoreDataMap(
        database: MainDatabase,
        type: FirestoreDtoStatusType
    ): Map<String, Any?> {
        // user holds the equipment value of each of this user's equipment rows and is written
        // under the "equipment" key; with no rows it is an empty list.
        val user = database
            .userEquipmentEntityDao()
            .findByAllByUserId(id)
            .map { it.equipment }

        // roles is always null here, so the "roles" entry is null in every outgoing map. On the
        // way back a null or missing list becomes empty, and userGraphInsert then deletes this
        // user's role rows without adding any.
        val dto = UserDto(
            id = id,
            firstName = firstName,
            lastName = lastName,
            nickname = nickname,
            email = email,
            birthDate = birthDate,
            sex = sex,
            addressCountryCode = addressCountryCode,
            shotTrajectoryType = shotTrajectoryType,
            shotShapeType = shotShapeType,
            timeTrainingWithSsgType = timeTrainingWithSsgType,
            handicap = handicap,
            timesPlayedMonthly = timesPlayedMonthly,
            heightInches = heightInches,
            weight = weight,
            dexterity = dexterity,
            swingDexterity = swingDexterity,
            roles = null,
            createdDate = createdDate,
            updatedDate = updatedDate,
            status = type
        )

        // Wrapped values are unwrapped to .value and enums to .name, except dexterity and
        // swingDexterity, which are passed as enum values and read back through toString() and
        // valueOf. The handicap goes under "handicapType", the key insertEntity reads. Both dates
        // pass through trimToSeconds before toString.
        return mapOf(
            "firstName" to dto.firstName?.value,
            "lastName" to dto.lastName?.value,
            "nickname" to dto.nickname?.value,
            "birthDate" to dto.birthDate?.toString(),
            "sex" to dto.sex?.name,
            "email" to dto.email?.value,
            "addressCountryCode" to dto.addressCountryCode?.value,
            "shotTrajectoryType" to dto.shotTrajectoryType?.name,
            "shotShapeType" to dto.shotShapeType?.name,
            "timeTrainingWithSsgType" to dto.timeTrainingWithSsgType?.name,
            "handicapType" to dto.handicap?.value,
            "timesPlayedMonthly" to dto.timesPlayedMonthly,
            "heightInches" to dto.heightInches,
            "weight" to dto.weight,
            "dexterity" to dto.dexterity,
            "swingDexterity" to dto.swingDexterity,
            "roles" to dto.roles,
            "equipment" to user,
            "id" to dto.id.value,
            "createdDate" to dto.createdDate.trimToSeconds().toString(),
            "updatedDate" to dto.updatedDate.trimToSeconds().toString(),
            "status" to dto.status.toString(),
        )
    }

    /**
     * Numeric fields are cast to Number and then converted, so a stored whole number or a decimal
     * both fit, while an unknown enum name makes valueOf throw. baseQuery is null when the map has
     * no "User" entry; otherwise it matches only documents whose "id" field equals userId.
     */
    companion object {
        /**
         * Mirrors the user's documents of this collection into Room: a document becomes a row
         * (the inverse of [getFirestoreDataMap]); a removed or trashed one deletes it.
         */
        fun getFirestoreSyncListenerData(
            mainDatabase: () -> MainDatabase,
            userId: UserId,
            collectionReferenceMap: Map<String, () -> CollectionReference>,
        ) = FirestoreSyncListenerData<UserId>(
            listenerKey = "User",
            baseQuery = collectionReferenceMap["User"]?.invoke()?.whereEqualTo("id", userId.value),
            lastSyncDate = { userLastSyncDateLookup(mainDatabase) },
            updateLastSyncDate = { userLastSyncDateInsert(it, mainDatabase) },
            field = "updatedDate",
            insertEntity = { id, data ->
                userGraphInsert(
                    UserEntity(id, (data["firstName"] as String?)?.let(::FirstName), (data["lastName"] as String?)?.let(::LastName),
                        (data["nickname"] as String?)?.let(::Nickname), (data["email"] as String?)?.let(::Email),
                        (data["birthDate"] as String?)?.let { LocalDate.parse(it) }, (data["sex"] as String?)?.let(SexType::valueOf),
                        (data["addressCountryCode"] as String?)?.let(::CountryCode),
                        (data["shotTrajectoryType"] as String?)?.let(ShotTrajectoryType::valueOf),
                        (data["shotShapeType"] as String?)?.let(ShotShapeType::valueOf),
                        (data["timeTrainingWithSsgType"] as String?)?.let(TimeTrainingWithSsgType::valueOf),
                        (data["handicapType"] as Number?)?.let { Handicap(it.toDouble()) },
                        (data["timesPlayedMonthly"] as Number?)?.toInt(), (data["heightInches"] as Number?)?.toInt(),
                        (data["weight"] as Number?)?.toDouble(), data["dexterity"]?.let { HandednessType.valueOf(it.toString()) },
                        data["swingDexterity"]?.let { HandednessType.valueOf(it.toString()) }, parseCreatedDate(data), parseUpdatedDate(data)),
                    (data["roles"] as List<*>?).orEmpty().map { UserRoleEntity(id, RoleType.valueOf(it.toString())) },
                    (data["equipment"] as List<*>?).orEmpty().map { UserEquipmentEntity(id, EquipmentType.valueOf(it.toString())) },
                    mainDatabase,
                )
            },
            deleteEntity = { mainDatabase().userEntityDao().deleteById(it) },
            documentIdToEntityId = ::UserId,
        )
    }
}
