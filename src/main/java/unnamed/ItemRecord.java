/*
 * Plain data holder extending TaskConfig2 with public item fields; the empty constructor leaves
 * defaults, so booleans start false and the Long, Integer and list fields start null.
 */
package unnamed;

import java.util.List;

public class ItemRecord extends TaskConfig2
{
    public String path;
    public String content;
    public Long timestamp;
    public boolean visible;
    public boolean checked;
    public Integer count;
    public List<String> tags;
    public String message;
    public String author;
    public String summary;
    public String title;
    public boolean enabled;
    public String subtitle;
    public String url2;
    public boolean hidden;
    public int code;
    public boolean unusable;

    public ItemRecord()
    {

    }
}
