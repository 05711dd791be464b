/*
 * A final class with no members: instances can be made, subclasses cannot.
 */
package com.localytics.androidx;

public final class PushCampaign_IA
{
}
