package com.lannotix.fortpaymentsdk.domain.usecase.stc

/**
 * Asks the API for the account saved under the request's token_name (its masked number).
 */
class GetCustomerAccountUseCase(environment: String) : StcUseCase(environment)
