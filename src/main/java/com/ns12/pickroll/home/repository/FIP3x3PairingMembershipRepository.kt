/*
 * Suspend contract for linking a Pick&Roll user to a 3x3 player and registering their membership.
 * It finds an existing player or checks eligibility, loads lookup lists (citizenships, birth
 * nations, regions, provinces, municipalities), validates identity data and builds a tax code. It
 * then saves the player, registers the membership and later updates contact details and documents.
 */
package com.ns12.pickroll.home.repository

import com.ns12.pickroll.model.fip3x3.pairing_membership.BirthNation
import com.ns12.pickroll.model.fip3x3.pairing_membership.Citizenship
import com.ns12.pickroll.model.fip3x3.pairing_membership.Municipality
import com.ns12.pickroll.model.fip3x3.pairing_membership.Player3x3
import com.ns12.pickroll.model.fip3x3.pairing_membership.PlayerInfo
import com.ns12.pickroll.model.fip3x3.pairing_membership.Province
import com.ns12.pickroll.model.fip3x3.pairing_membership.Region
import java.io.File

interface FIP3x3PairingMembershipRepository {
    suspend fun getByPickRollId(pickRollId: String): Player3x3?
    suspend fun playerCanBeMember(pickRollId: String): Boolean
    suspend fun getCitizenshipUtes(): ArrayList<Citizenship>
    /**
     * Validation takes the tax code, last name, first name and citizenship id, and returns the
     * resolved PlayerInfo.
     */
    suspend fun getValidatedPlayerData(taxCode: String, lastname: String, firstname: String, citizenship_id: String): PlayerInfo
    suspend fun getBirthNations(birthDate: String): ArrayList<BirthNation>
    suspend fun getRegions(): ArrayList<Region>
    /**
     * Provinces and municipalities are looked up against a birth date as well as their parent
     * region or province.
     */
    suspend fun getProvinces(birthDate: String, regionId: String): ArrayList<Province>
    suspend fun getMunicipalities(birthDate: String, province: String): ArrayList<Municipality>
    /**
     * The birth city and birth nation ids are both nullable, so either one can be left out.
     */
    suspend fun createTaxCode(firstname: String, lastname: String, gender: String, birthDate: String, citizenship_id: String, birthcity_id: String?, birthnation_id: String?): String
    suspend fun savePlayer(playerInfo: PlayerInfo, pickRollId: String, citizenship: Citizenship): Boolean
    suspend fun registerMembership(pickRollId: String): Boolean
    /**
     * Every field except pickRollId is nullable, so a single call can update only part of the
     * membership data.
     */
    suspend fun updateMembershipData(
        /* id-pickRoll di un player */
        pickRollId: String,
        /* Numero di telefono inserito dall'utente */
        phone: String?,
        /* i files e le date di scadenza */
        idCardFront: File?,
        idCardRear: File?,
        medicalCertificate: File?,
        dueDateIdCard: String?,
        dueDateMedicalCertificate: String?,
        email: String?
    ): Boolean
}
