package com.evvalio.chfdj.model;

/**
 * Row type of the unused list in the order date dialog.
 */
public class TempModel {
}
