package com.torritix.whatsapplink.data.remote;

/**
 * Passes each received object to logError; anything that is not a Throwable fails the cast.
 */
final class ErrorConsumer implements io.reactivex.c.d {
    private final GroupDetailsRepository repository;

    private ErrorConsumer(GroupDetailsRepository repository) {
        this.repository = repository;
    }

    public static io.reactivex.c.d create(GroupDetailsRepository repository) {
        return new ErrorConsumer(repository);
    }

    @Override
    public void a(Object o) throws Exception {
        repository.logError((Throwable) o);
    }
}
