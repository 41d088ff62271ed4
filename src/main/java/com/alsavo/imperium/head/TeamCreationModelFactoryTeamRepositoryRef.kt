/*
 * Type reference naming TeamRepository for the TeamCreationModelFactory lookup.
 */
package com.alsavo.imperium.head

import com.alsavo.imperium.head.data.repository.teams.TeamRepository
import org.kodein.di.TypeReference

class TeamCreationModelFactoryTeamRepositoryRef : TypeReference<TeamRepository>()
