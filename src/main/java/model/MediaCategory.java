package model;

import android.content.Context;

import com.md.ganeshmahimaapp.R;

/**
 * The four categories of the menu screen, each with its header name and its lyrics.
 */
public enum MediaCategory {
  CHALISA(R.string.chalisa_header, R.string.chalisa_text),
  STUTI(R.string.stuti_header, R.string.stuti_text),
  AARTI(R.string.aarti_header, R.string.aarti_text),
  MANTRA(R.string.mantra_header, R.string.mantra_text);

  private final int headerNameId;
  private final int tabTextId;

  MediaCategory(int headerNameId, int tabTextId) {
    this.headerNameId = headerNameId;
    this.tabTextId = tabTextId;
  }

  public String getHeaderName(Context context) {
    return context.getString(headerNameId);
  }

  public String getTabText(Context context) {
    return context.getString(tabTextId);
  }
}
