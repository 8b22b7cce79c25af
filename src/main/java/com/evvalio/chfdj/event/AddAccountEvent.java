package com.evvalio.chfdj.event;

/**
 * Posted after an agency account is added, so the account list reloads.
 */
public class AddAccountEvent {
}
