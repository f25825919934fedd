/*
 * Dagger factory whose get builds a fresh ACSApiComm each time rather than going through
 * getInstance; create returns one shared factory.
 */
package br.com.welsario.rest;

import dagger.internal.Factory;

public final class ACSApiComm_Factory implements Factory<ACSApiComm> {
  private static final ACSApiComm_Factory INSTANCE = new ACSApiComm_Factory();

  @Override
  public ACSApiComm get() {
    return new ACSApiComm();
  }

  public static Factory<ACSApiComm> create() {
    return INSTANCE;
  }
}
