#!/usr/bin/env bash
# Builds the app and runs every test. The subnet scan sends real probes, so its test runs inside
# network namespaces made here (root needed): this host at 10.77.0.1/24 and a peer at 10.77.0.2/24
# joined by a veth pair, with no route to any other network; Maven runs offline there.
set -euo pipefail
cd "$(dirname "$0")"
SUBNET_TEST=ScanSubnetActivityTest
mvn -B test -Dtest="*Test,!$SUBNET_TEST"
HOST=scan-host-$$ PEER=scan-peer-$$
cleanup() { ip netns del "$HOST" 2>/dev/null || true; ip netns del "$PEER" 2>/dev/null || true; }
trap cleanup EXIT
ip netns add "$HOST"
ip netns add "$PEER"
ip link add veth-h$$ type veth peer name veth-p$$
ip link set veth-h$$ netns "$HOST"
ip link set veth-p$$ netns "$PEER"
ip -n "$HOST" addr add 10.77.0.1/24 dev veth-h$$
ip -n "$PEER" addr add 10.77.0.2/24 dev veth-p$$
for ns in "$HOST" "$PEER"; do
  ip -n "$ns" link set lo up
done
ip -n "$HOST" link set veth-h$$ up
ip -n "$PEER" link set veth-p$$ up
ip netns exec "$HOST" mvn -B -o test -Dtest="$SUBNET_TEST"
