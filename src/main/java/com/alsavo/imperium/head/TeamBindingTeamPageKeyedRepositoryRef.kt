/*
 * Captures the TeamPageKeyedRepository type as a runtime token for Kodein lookups.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.teams.TeamPageKeyedRepository
import org.kodein.di.TypeReference

class TeamBindingTeamPageKeyedRepositoryRef :
    TypeReference<TeamPageKeyedRepository>()
