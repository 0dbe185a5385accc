/*
 * One operation that turns parameters of type P into a result of type R.
 */
package com.lannotix.fortpaymentsdk.domain.usecase

interface UseCase<in P, out R> {
    fun execute(params: P): R
}
