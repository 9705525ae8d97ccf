/*
 * RxJava Consumer that forwards each error to GroupDetailsRepository.logError; fetchGroupDetails
 * installs it as the global RxJava error handler.
 */
package com.torritix.whatsapplink.data.remote;

final class ErrorConsumer implements io.reactivex.functions.Consumer {
    private final GroupDetailsRepository repository;

    private ErrorConsumer(GroupDetailsRepository repository) {
        this.repository = repository;
    }

    public static io.reactivex.functions.Consumer create(GroupDetailsRepository repository) {
        return new ErrorConsumer(repository);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer receives Object, so a non-Throwable fails here with ClassCastException.
        repository.logError((Throwable) o);
    }
}
