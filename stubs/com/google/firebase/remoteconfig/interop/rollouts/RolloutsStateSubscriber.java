// Stand-in for Remote Config's RolloutsStateSubscriber: a listener for rollout states.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
}
