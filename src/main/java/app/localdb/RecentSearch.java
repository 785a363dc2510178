/*
 * Holds one recent search entry, made of content, image path and date-time strings. It serves as
 * the Room row read by RecentSearchDaoImpl and as a value type whose equality compares all three
 * fields.
 */
package app.localdb;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearch {

  public String content;
  public String imagePath;
  public String dateTime;

  public RecentSearch(String content, String imagePath, String dateTime) {
    this.content = content;
    this.imagePath = imagePath;
    this.dateTime = dateTime;
  }

  /**
   * The no-argument form fills all three fields with empty strings, not null.
   */
  public RecentSearch(){
    this("","","");
  }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearch)) {
            return false;
        }
        RecentSearch recentSearch = (RecentSearch) o;
        // Intrinsics.areEqual compares with null-safe equals, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.content, recentSearch.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, recentSearch.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateTime, recentSearch.dateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (content * 31 + imagePath) * 31 + dateTime, over the same fields
        // equals compares, so equal objects hash alike.
        return this.dateTime.hashCode() + (this.content.hashCode() * 31 + this.imagePath.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder d = new StringBuilder("RecentSearch(content=");
        d.append(this.content);
        d.append(", imagePath=");
        d.append(this.imagePath);
        d.append(", dateTime=");
        return d.append(this.dateTime).append(')').toString();
    }
}
