package com.minolio.shared.golf.webservice.omnisend

import kotlinx.serialization.json.Json

/**
 * JSON settings of the web service clients: response fields the DTOs do not declare are skipped.
 */
val JsonWebService: Json = Json { ignoreUnknownKeys = true }
