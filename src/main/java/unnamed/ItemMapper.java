package unnamed;

public interface ItemMapper {
    Statement apply(Statement statement, ItemContext context, Object oneItem);
}
