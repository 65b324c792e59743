/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves: there is no ad
 * service, so every load is answered at once with a plain placeholder ad.
 */
package com.facebook.ads;

/**
 * The stand-in's loads never fail, so no error is ever made.
 */
public class AdError {
}
