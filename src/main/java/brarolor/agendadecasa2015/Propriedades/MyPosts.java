/*
 * Every field starts null and stays so until set. RssDataController fills them from a feed item
 * and takes the description's first image when imageURL is still null. The date is kept as the
 * feed's text and is not parsed.
 */
package brarolor.agendadecasa2015.Propriedades;

/**
 * Plain holder for one post of the feed: its title, link, description, image URL and date.
 */
public class MyPosts {

    String title;
    String link;
    String description;
    String imageURL;
    String date;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDescription() {
        return description;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getDate() {
        return date;
    }
}
