package h6

suspend fun SplashRepository.getInitApi(
    authorizationToken: String
): ei.c0_2 {
    return api.getInitApi(
        headers = buildHeaders(authorizationToken = authorizationToken)
    )
}

class GetInitApiRequestCoroutine(
    private val repository: SplashRepository,
    private val token: String
) : suspend () -> ei.c0_2 {
    override suspend fun invoke() = repository.getInitApi(token)
}
