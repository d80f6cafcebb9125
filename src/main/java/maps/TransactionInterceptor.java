package maps;

/**
 * Hook type of InterfaceStub's interceptor field. Nothing sets that field, so the type has no
 * members.
 */
public interface TransactionInterceptor {
}
