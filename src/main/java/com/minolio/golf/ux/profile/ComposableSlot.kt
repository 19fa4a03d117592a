package com.minolio.golf.ux.profile

/**
 * A compiler-form composable lambda (ComposableLambdaImpl) as the composable slot type its caller
 * takes. Kotlin's `as` to a function type checks the arity by the first FunctionN the object
 * implements, which is Function2 for ComposableLambdaImpl, so a slot with a receiver or parameters
 * (Function3, Function4) takes it through this unchecked cast.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asComposableSlot(): T = this as T
