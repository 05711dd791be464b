/*
 * Coordinates a thumbnail request and a full image request as a single Request, and every status
 * read or change happens under the shared requestLock. Each side keeps an int status. begin sets
 * 1, which isRunning checks; pause sets 2; clear resets both sides to 3, which isCleared checks. A
 * failure sets 4, which isFailed checks, and a success sets 5. Only the full request's outcome is
 * passed to the parent coordinator, and each canX check asks the parent first.
 */
package unnamed;

public final class ThumbnailRequestCoordinator implements RequestCoordinator, Request {
    public final RequestCoordinator parentCoordinator;
    /**
     * Starts at 3, the value clear sets, so a new coordinator reports isCleared as true.
     */
    public int fullRequestStatus = 3;
    /**
     * Both requests are volatile and are assigned elsewhere; begin, clear, pause and isAnyComplete
     * call them without a null check, so both must be set before use.
     */
    public volatile ImageRequest fullRequest;
    public volatile Request thumbRequest;
    public int thumbRequestStatus = 3;
    public final Object requestLock;
    /**
     * True only while begin runs, inside the lock; clear resets it, so a clear reached on the same
     * thread from the thumbnail's begin stops the full request from starting.
     */
    public boolean isStarting;

    public ThumbnailRequestCoordinator(Object obj, RequestCoordinator requestCoordinator) {
        this.requestLock = obj;
        this.parentCoordinator = requestCoordinator;
    }

    @Override
    public final void begin() {
        synchronized (this.requestLock) {
            this.isStarting = true;
            try {
                // The thumbnail starts unless the full request has status 4 or the thumbnail
                // already has status 1; the full request starts unless its own status is already
                // 1.
                if (this.fullRequestStatus != 4 && this.thumbRequestStatus != 1) {
                    this.thumbRequestStatus = 1;
                    this.thumbRequest.begin();
                }
                if (this.isStarting && this.fullRequestStatus != 1) {
                    this.fullRequestStatus = 1;
                    this.fullRequest.begin();
                }
            } finally {
                this.isStarting = false;
            }
        }
    }

    @Override
    public final boolean canNotifyCleared(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            // A null parent allows the notification.
            z = requestCoordinator == null || requestCoordinator.canNotifyCleared(this);
            // Only the full request may notify a clear, and only while neither request reports a
            // complete result.
            if (z && request.equals(this.fullRequest) && !isAnyComplete()) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean canNotifyRequestStatus(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            z = requestCoordinator == null || requestCoordinator.canNotifyRequestStatus(this);
            // When the parent allows, the full request may always notify, but the thumbnail may
            // notify only while the full request's status is not 4.
            if (z && (request.equals(this.fullRequest) || this.fullRequestStatus != 4)) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean canSetImage(Request request) {
        boolean z;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            if (requestCoordinator == null || requestCoordinator.canSetImage(this)) {
                // Only the full request can set an image, and not while its status is 2.
                if (request.equals(this.fullRequest) && this.fullRequestStatus != 2) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void clear() {
        synchronized (this.requestLock) {
            this.isStarting = false;
            this.fullRequestStatus = 3;
            this.thumbRequestStatus = 3;
            this.thumbRequest.clear();
            this.fullRequest.clear();
        }
    }

    @Override
    public final RequestCoordinator getRoot() {
        RequestCoordinator root;
        synchronized (this.requestLock) {
            RequestCoordinator requestCoordinator = this.parentCoordinator;
            if (requestCoordinator != null) {
                root = requestCoordinator.getRoot();
            } else {
                root = this;
            }
        }
        return root;
    }

    @Override
    public final boolean isAnyComplete() {
        boolean z;
        synchronized (this.requestLock) {
            if (!this.thumbRequest.isAnyComplete() && !this.fullRequest.isAnyComplete()) {
                z = false;
            } else {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean isCleared() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullRequestStatus == 3) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isEquivalent(Request request) {
        // Runs without the lock; two coordinators match when their full requests and their
        // thumbnail requests are each both null or equivalent.
        if (request instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator thumbnailRequestCoordinator = (ThumbnailRequestCoordinator) request;
            ImageRequest request2 = this.fullRequest;
            if (request2 == null) {
                if (thumbnailRequestCoordinator.fullRequest != null) {
                    return false;
                }
            } else if (!request2.isEquivalent(thumbnailRequestCoordinator.fullRequest)) {
                return false;
            }
            Request request3 = this.thumbRequest;
            if (request3 == null) {
                if (thumbnailRequestCoordinator.thumbRequest != null) {
                    return false;
                }
            } else if (!request3.isEquivalent(thumbnailRequestCoordinator.thumbRequest)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean isFailed() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullRequestStatus == 4) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final boolean isRunning() {
        boolean z;
        synchronized (this.requestLock) {
            if (this.fullRequestStatus == 1) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final void onRequestFailed(Request request) {
        synchronized (this.requestLock) {
            // Any request other than the thumbnail counts as the full request here. A full failure
            // records 4, tells the parent, and clears the thumbnail unless IntHashUtil.isTerminal
            // accepts its status; a thumbnail failure only records 4.
            if (!request.equals(this.thumbRequest)) {
                this.fullRequestStatus = 4;
                RequestCoordinator requestCoordinator = this.parentCoordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestFailed(this);
                }
                if (!IntHashUtil.isTerminal(this.thumbRequestStatus)) {
                    this.thumbRequest.clear();
                }
            } else {
                this.thumbRequestStatus = 4;
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request) {
        synchronized (this.requestLock) {
            // Here any request other than the full one is treated as the thumbnail, the reverse of
            // onRequestFailed, and only a full success reaches the parent.
            if (request.equals(this.fullRequest)) {
                this.fullRequestStatus = 5;
                RequestCoordinator requestCoordinator = this.parentCoordinator;
                if (requestCoordinator != null) {
                    requestCoordinator.onRequestSuccess(this);
                }
            } else {
                this.thumbRequestStatus = 5;
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this.requestLock) {
            // Each request is paused and marked 2 only when IntHashUtil.isTerminal returns false
            // for its status; any other status is left unchanged.
            if (!IntHashUtil.isTerminal(this.thumbRequestStatus)) {
                this.thumbRequestStatus = 2;
                this.thumbRequest.pause();
            }
            if (!IntHashUtil.isTerminal(this.fullRequestStatus)) {
                this.fullRequestStatus = 2;
                this.fullRequest.pause();
            }
        }
    }
}
