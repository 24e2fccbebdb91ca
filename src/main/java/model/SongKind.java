/*
 * Two kinds of song; the constants carry no data or methods.
 */
package model;

public enum SongKind {
  MUSIC,
  STUTI
}
